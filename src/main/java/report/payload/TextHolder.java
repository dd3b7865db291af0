package report.payload;

public final class TextHolder {
    /**
     * Mutable and unguarded; callers share one instance to pass text back.
     */
    public String text;
}
