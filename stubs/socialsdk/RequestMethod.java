package socialsdk;

/** Stand-in for the Facebook SDK's request methods (HttpMethod; a sign-in SDK). */
public enum RequestMethod {
    GET, POST
}
