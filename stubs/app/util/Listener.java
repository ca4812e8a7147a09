// Stands in for the listener of a library holder merged into app.util.MultiTypeHolder (kind 0;
// only its type is used).
package app.util;

public interface Listener {
}
