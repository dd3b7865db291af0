package media.mp4;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * Utilities for sniffing brands from MP4 containers.
 */
public final class Mp4BrandSniffer {

    /** Further brands that mark a file as compatible. */
    public static final int[] knownBrands = {};

    /**
     * Returns whether the data provided by the {@link ExtractorInput} looks like a fragmented or
     * non-fragmented MP4 file.
     *
     * @param input The {@link ExtractorInput} to read from.
     * @param isFragmented Whether a match for a fragmented file is performed. If false, a match for
     *     a non-fragmented file is performed instead.
     * @param acceptHeic Whether the heic brand counts as a compatible brand.
     * @return True if an MP4 file with the corresponding brand was sniffed successfully. False
     *     otherwise.
     * @throws IOException If an error occurs reading from the input.
     */
    public static boolean sniffBrand(
            ExtractorInput input, boolean isFragmented, boolean acceptHeic)
            throws IOException {
        long inputLength = input.getLength();
        int bytesToSearch =
                (int) (inputLength == C.LENGTH_UNSET || inputLength > 4096 ? 4096 : inputLength);
        // The limit grows by the size of each moov atom that is found.
        int limit = bytesToSearch;
        ParsableByteArray buffer = new ParsableByteArray(64);
        int searchedBytes = 0;
        boolean foundGoodFileType = false;
        boolean isFragmentedBrandFound = false;
        while (searchedBytes < limit) {
            // Read an atom header.
            buffer.reset(8);
            if (!input.peekFully(buffer.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize = 8;
            if (atomSize == 1) {
                // The extended atom size is contained in the next 8 bytes.
                input.peekFully(buffer.getData(), 8, 8);
                buffer.setLimit(16);
                atomSize = buffer.readLong();
                headerSize = 16;
            } else if (atomSize == 0) {
                // The atom extends to the end of the file.
                long endPosition = input.getLength();
                if (endPosition != C.LENGTH_UNSET) {
                    atomSize = endPosition - input.getPeekPosition() + 8;
                }
            }
            if (atomSize < headerSize) {
                // The file is invalid.
                return false;
            }
            searchedBytes += headerSize;
            if (atomType == 1836019574) { // moov
                // Widen the search to cover the moov atom's children.
                limit += (int) atomSize;
                if (inputLength != C.LENGTH_UNSET && limit > inputLength) {
                    limit = (int) inputLength;
                }
                continue;
            } else if (atomType == 1836019558 || atomType == 1836475768) { // moof, mvex
                // The file is fragmented.
                isFragmentedBrandFound = true;
                break;
            }
            if (searchedBytes + atomSize - headerSize >= limit) {
                // Searching any further would read beyond the limit.
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            searchedBytes += atomDataSize;
            if (atomType == 1718909296) { // ftyp
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.reset(atomDataSize);
                input.peekFully(buffer.getData(), 0, atomDataSize);
                int brandsCount = atomDataSize / 4;
                for (int i = 0; i < brandsCount; i++) {
                    if (i == 1) {
                        // This index refers to the minorVersion, not a brand, so skip it.
                        buffer.skipBytes(4);
                    } else {
                        int brand = buffer.readInt();
                        // "3gp" prefixed brands, and heic when accepted, are compatible.
                        boolean compatible = brand >>> 8 == 3368816
                                || (acceptHeic && brand == 1751476579);
                        for (int j = 0; !compatible && j < knownBrands.length; j++) {
                            compatible = knownBrands[j] == brand;
                        }
                        if (compatible) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                input.advancePeekPosition(atomDataSize);
            }
        }
        return foundGoodFileType && isFragmented == isFragmentedBrandFound;
    }
}
