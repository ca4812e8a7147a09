// Stands in for the maps SDK's typed request parameter base: a name with its value.
package maps.params;

public class Param<T> {
    public final String name;
    public final T value;

    public Param(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
