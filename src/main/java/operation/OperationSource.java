package operation;

import util.Validation;

import query.QueryParams;

/**
 * Where an operation came from. USER and SERVER are shared untagged instances with no query
 * params; tagged sources are built per query through forServerQuery.
 */
public class OperationSource {

    /**
     * Source for operations that originate from the user.
     */
    public static final OperationSource USER = new OperationSource(SourceType.User, null, false);

    /**
     * Source for operations that originate from the server.
     */
    public static final OperationSource SERVER = new OperationSource(SourceType.Server, null, false);

    public final SourceType sourceType;

    /**
     * Set for tagged server queries.
     */
    public final QueryParams queryParams;

    /**
     * True if this is a tagged server query.
     */
    public final boolean tagged;

    public OperationSource(SourceType sourceType, QueryParams queryParams, boolean tagged) {
        this.sourceType = sourceType;
        this.queryParams = queryParams;
        this.tagged = tagged;

        Validation.hardAssert(!tagged || isServer(), "");
        // You can't have a tagged query-parameter query from the user
    }

    /**
     * Always Server and tagged, so the constructor assertion holds.
     */
    public static OperationSource forServerQuery(QueryParams queryParams) {
        return new OperationSource(SourceType.Server, queryParams, true);
    }

    public boolean isServer() {
        return sourceType == SourceType.Server;
    }

    public boolean isUser() {
        return sourceType == SourceType.User;
    }

    @Override
    public String toString() {
        return "OperationSource{" +
                "source=" + sourceType +
                ", queryParams=" + queryParams +
                ", tagged=" + tagged +
                '}';
    }

    public enum SourceType {
        User, Server
    }
}
