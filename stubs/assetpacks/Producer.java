// Stands in for Play Core's internal provider: produces an instance when asked.
package assetpacks;

public interface Producer {
    Object produce();
}
