package socialsdk;

import com.facebook.GraphRequest;

import java.util.ArrayList;

/** Stand-in for the Facebook SDK's request batch (GraphRequestBatch; a sign-in SDK). */
public class RequestBatch {
    public RequestBatch(ArrayList<GraphRequest> requests) {
    }
}
