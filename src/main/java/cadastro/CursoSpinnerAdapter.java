package cadastro;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Course names of the coupon screen's spinner; the first row is the "Selecione um curso" prompt,
 * so row n is offer n - 1. Rows and the drop-down use the same item layout.
 */
public final class CursoSpinnerAdapter extends ArrayAdapter<String> {

    public CursoSpinnerAdapter(Context context, int layout) {
        super(context, layout);
        setDropDownViewResource(layout);
    }
}
