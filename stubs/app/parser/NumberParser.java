// Stand-in for coil.size.Dimension (the sealed base of Dimension.Pixels and Dimension.Undefined) under
// the name app.parser.NumberParser, which app.dimension's lowered copies extend.
package app.parser;

public abstract class NumberParser {
}
