// Stands in for the maps SDK's typed request parameter base (the name and value are read by
// no caller here).
package maps.params;

public class Param<T> {
    public Param(String name, T value) {
    }
}
