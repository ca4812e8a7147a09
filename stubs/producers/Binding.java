// Stands in for a Play Core internal binding that its providers produce (only its type is used).
package producers;

public interface Binding {
}
