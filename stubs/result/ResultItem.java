package result;

import java.util.List;
import java.util.Map;

/** Stand-in for a result of the Facebook SDK's (a sign-in SDK) list request: a code and its items. */
public class ResultItem {
    public ResultItem(int code, List<Map<String, Object>> items) {
    }
}
