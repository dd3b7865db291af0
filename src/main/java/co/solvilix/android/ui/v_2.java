package co.solvilix.android.ui;

import co.solvilix.android.models.CountryInfo;

import com.google.android.exoplayer2.ui.SpannedToHtmlConverter;

import java.util.Comparator;

/**
 * Comparator whose mode is chosen by a. Mode 0 delegates to CountryListDialogFragment.b for
 * CountryInfo pairs; any other value orders SpannedToHtmlConverter.a_2 entries.
 */
public final class v_2 implements Comparator {
    public final int a;

    public v_2(int i) {
        this.a = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                return CountryListDialogFragment.b((CountryInfo) obj, (CountryInfo) obj2);
            default:
                SpannedToHtmlConverter.a_2 left = (SpannedToHtmlConverter.a_2) obj;
                SpannedToHtmlConverter.a_2 right = (SpannedToHtmlConverter.a_2) obj2;
                // The arguments are swapped, so the order is descending by a, then by c, then by
                // d. Example: a values 3 and 5 give compare(5, 3) = 1, which puts the 5 first.
                int compare = Integer.compare(right.a, left.a);
                if (compare == 0) {
                    int compareTo = right.c.compareTo(left.c);
                    return compareTo == 0 ? right.d.compareTo(left.d) : compareTo;
                }
                return compare;
        }
    }
}
