/*
 * Function that returns a TimeRequest's value field; any other input type fails the cast.
 */
package app.ads2;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((TimeRequest) obj).value;
    }
}
