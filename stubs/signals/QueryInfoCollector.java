package signals;

/** Stand-in for the Unity Ads SDK's SCAR signals collector (an ad SDK): no signals are collected. */
public class QueryInfoCollector {
    public QueryInfoCollector(store.ObjectStore store) {
    }
}
