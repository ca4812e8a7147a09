package functions;

/** Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its R8 name. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
