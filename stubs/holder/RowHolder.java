// Stands in for ZXing's PDF417 BarcodeRow inside an R8-merged holder: kind 2 holds one row of
// barcode modules (a byte per module).
package holder;

public final class RowHolder<T> {
    public final Object row;

    public RowHolder(int width, int kind) {
        this.row = new byte[width];
    }
}
