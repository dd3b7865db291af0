/*
 * Accepts only names ending in .xml. The check is case-sensitive, and the directory is ignored.
 */
package file.filter;

import java.io.File;
import java.io.FilenameFilter;

public final class XmlFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(".xml");
    }
}
