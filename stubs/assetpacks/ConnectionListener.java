// Stands in for Play Core's listener of a service connection (only its type is used here).
package assetpacks;

public interface ConnectionListener {
}
