/*
 * Annotation type holding three int view-mode constants: 0, 1 and 2.
 */
package us.dorvobex.purplevrs.ui.contacts;

public @interface ViewMode {
  int DEFAULT = 0;
  int ADD_NUMBER_TO_CONTACT = 1;
  int SELECT_NUMBER = 2;
}
