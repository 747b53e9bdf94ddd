// Stand-in for material-dialogs 0.9's DialogAction (com.afollestad.material-dialogs:core 0.9 needs the old
// com.android.support libraries, which cannot live beside androidx here): the button a callback was run for.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
