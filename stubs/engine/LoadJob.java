// Stands in for Glide's engine job (package-private in the served Glide; only its type is used).
package engine;

public final class LoadJob<R> {
}
