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
    public static final int[] knownBrands = {
        1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, // isom, iso2-iso6, iso9
        1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, // avc1, hvc1, hev1, av01, mp41, mp42
        862401121, 862401122, 862417462, 862417718, 862414134, 862414646, // 3g2a, 3g2b, 3gr6, 3gs6, 3ge6, 3gg6
        1295275552, 1295270176, 1714714144, 1801741417, 1295275600, // "M4V ", "M4A ", "f4v ", kddi, M4VP
        1903435808, 1297305174, 1684175153, 1769172332, 1885955686, // "qt  ", MSNV, dby1, isml, piff
    };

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
