/*
 * Source of hardware key events, offered as an RxJava Observable stream.
 */
package us.dorvobex.purplevrs.ui.common;

import android.view.KeyEvent;

import io.reactivex.Observable;

public interface IKeyEventProvider {
    Observable<KeyEvent> getKeyEvents();
}
