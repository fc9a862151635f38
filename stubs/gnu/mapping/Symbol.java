// Stand-in for Kawa 1.x's gnu.mapping.Symbol: a name; symbols made through readResolve are
// interned, so equal names are one object.
package gnu.mapping;

public class Symbol {
    protected final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
