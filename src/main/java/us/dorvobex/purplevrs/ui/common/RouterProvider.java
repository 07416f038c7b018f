/*
 * Implemented by components that expose a ResultRouter for others to navigate with.
 */
package us.dorvobex.purplevrs.ui.common;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;

public interface RouterProvider {
    ResultRouter getRouter();
}
