/*
 * Abstract base that extends ZXing's ResultParser and adds no members or behavior of its own.
 */
package app.parsing;

import com.google.zxing.client.result.ResultParser;

public abstract class BaseResultParser extends ResultParser {

}
