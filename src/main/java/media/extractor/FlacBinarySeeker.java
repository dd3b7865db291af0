/*
 * Seeks within a FLAC stream by binary search over byte positions. The base seeker runs the search
 * and calls FlacTimestampSeeker.searchForTimestamp with a target sample number. That method peeks
 * for two frame headers one after another, starting at the current read position. It then reports
 * whether the target sits in the first frame, lies after the second, or lies before the search
 * position. One shared holder receives the sample number from each header check.
 */
package media.extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.io.IOException;

/** A binary search based seeker for FLAC files. */
public final class FlacBinarySeeker extends BinarySearchSeeker {
    /** Creates a new seeker; all arguments are passed on to {@link BinarySearchSeeker}. */
    public FlacBinarySeeker(
            BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter,
            BinarySearchSeeker.TimestampSeeker timestampSeeker,
            long durationUs,
            long floorTimePosition,
            long ceilingTimePosition,
            long floorBytePosition,
            long ceilingBytePosition,
            long approxBytesPerFrame,
            int minimumSearchRange) {
        // Every argument is passed on unchanged; this class adds no state of its own.
        super(
                seekTimestampConverter,
                timestampSeeker,
                durationUs,
                floorTimePosition,
                ceilingTimePosition,
                floorBytePosition,
                ceilingBytePosition,
                approxBytesPerFrame,
                minimumSearchRange);
    }

    /**
     * The frame start marker and metadata are used in every header check, and each successful
     * check overwrites the holder's sample number.
     */
    public static final class FlacTimestampSeeker implements TimestampSeeker {
        public final FlacStreamMetadata metadata;
        public final int frameStartMarker;
        public final FlacFrameReader.SampleNumberHolder holder;
        public FlacTimestampSeeker(FlacStreamMetadata metadata, int frameStartMarker) {
            this.metadata = metadata;
            this.frameStartMarker = frameStartMarker;
            this.holder = new FlacFrameReader.SampleNumberHolder();
        }
        @Override
        public void onSeekFinished() {
            com.google.android.exoplayer2.extractor.a_2.a(this);
        }
        @Override
        public TimestampSearchResult searchForTimestamp(ExtractorInput input,
                long targetSampleNumber)
                throws IOException {
            // Peeking leaves the read position unchanged, so this stays the spot reported when the
            // estimate is too high.
            long searchPosition = input.getPosition();
            long leftFrameFirstSampleNumber = seekSampleNumber(input);
            long leftFramePosition = input.getPeekPosition();
            // Searching forward.
            input.advancePeekPosition(Math.max(6, metadata.minFrameSize));
            long rightFrameFirstSampleNumber = seekSampleNumber(input);
            long rightFramePosition = input.getPeekPosition();

            // With left 4096 and right 8192, a target of 5000 is found at the left frame, 9000 is
            // too low an estimate and resumes at the right frame, and 1000 is too high and goes
            // back to searchPosition.
            if (leftFrameFirstSampleNumber <= targetSampleNumber && rightFrameFirstSampleNumber > targetSampleNumber) {
                return TimestampSearchResult.targetFoundResult(leftFramePosition);
            } else if (rightFrameFirstSampleNumber <= targetSampleNumber) {
                return TimestampSearchResult.underestimatedResult(rightFrameFirstSampleNumber, rightFramePosition);
            } else {
                return TimestampSearchResult.overestimatedResult(leftFrameFirstSampleNumber, searchPosition);
            }
        }

        /** Peeks forward to the next frame header and returns its first sample number. */
        public long seekSampleNumber(ExtractorInput input)
                throws IOException {
            // Checks one byte offset at a time until a valid frame header matches or fewer than
            // six bytes remain.
            while (input.getPeekPosition()
                    < input.getLength() - 6
                    && !FlacFrameReader.checkFrameHeaderFromPeek(input, metadata, frameStartMarker, holder)) {
                input.advancePeekPosition(1);
            }
            // Near the end, the peek moves to the stream's end and totalSamples is returned. A
            // right frame missing at the end therefore still counts as starting after any target
            // in the last frame.
            if (input.getPeekPosition() >= input.getLength() - 6) {
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
                return metadata.totalSamples;
            }
            // The header check that matched filled in the holder.
            return holder.sampleNumber;
        }
    }
}
