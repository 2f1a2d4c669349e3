// Stand-in for Material Components' BottomSheetDialog (served only as an AAR): a plain Dialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

/**
 * No bottom-sheet sliding or dragging.
 */
public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
