package app.util.graphics;

/**
 * An empty final class, with no fields or methods declared here.
 */
public final class ColorSpaceHolderH {
}
