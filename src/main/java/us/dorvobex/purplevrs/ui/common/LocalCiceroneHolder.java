/*
 * Keeps one Cicerone per container tag in a map, created lazily on first request and reused until
 * removeCicerone drops it.
 */
package us.dorvobex.purplevrs.ui.common;

import java.util.HashMap;

import ru.terrakok.cicerone.Cicerone;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;

public class LocalCiceroneHolder {
    private HashMap<String, Cicerone<ResultRouter>> containers = new HashMap<>();

    public LocalCiceroneHolder() {
    }

    public Cicerone<ResultRouter> getCicerone(String containerTag) {
        return getCicerone(containerTag, null);
    }

    /**
     * The router argument matters only when the tag is new; for an existing tag it is ignored. A
     * null router gets a new ResultRouter.
     */
    public Cicerone<ResultRouter> getCicerone(String containerTag, ResultRouter router) {
        if (!containers.containsKey(containerTag)) {
            containers.put(containerTag, Cicerone.create(router == null ? new ResultRouter() : router));
        }
        return containers.get(containerTag);
    }

    public void removeCicerone(String containerTag) {
        containers.remove(containerTag);
    }

    public boolean isCiceroneCreated(String containerTag) {
        return containers.containsKey(containerTag);
    }
}
