/*
 * Lets an object start an activity for a result and receive its callback.
 */
package us.dorvobex.purplevrs.ui;

import android.content.Intent;

public interface ResultView {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void startActivityForResult(Intent intent, int requestCode);
}
