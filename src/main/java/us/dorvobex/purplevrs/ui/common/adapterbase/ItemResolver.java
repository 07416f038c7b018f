/*
 * Maps an item to its adapter view type; DEFAULT_TYPE marks unsupported items.
 */
package us.dorvobex.purplevrs.ui.common.adapterbase;

public interface ItemResolver {

    int DEFAULT_TYPE = -1;

    int getViewType(Object item);
}
