/*
 * Holds direct references to the date_select layout's LinearLayout root, its DataSelectWheelView
 * and two TextViews, so callers never search the hierarchy themselves. Both inflate overloads end
 * in the three-argument one, which inflates the layout, optionally adds it to the parent, and
 * passes the inflated root to bind. bind looks up the three children by id and either builds the
 * holder or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.widgets.datePicker.DataSelectWheelView;

public final class DateSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DataSelectWheelView wheelView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    public DateSelectBinding(@NonNull LinearLayout rootView,
            @NonNull DataSelectWheelView wheelView,
            @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.wheelView = wheelView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params, but returns the
        // new root rather than the parent; that is the view bind must search and cast.
        View root = inflater.inflate(R.layout.date_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateSelectBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so whenever a lookup returns null it still holds the id
        // that was missing. The labeled block lets every failure leave through the one error path
        // below.
        int id;
        missingId:
        {
            id = R.id.date_wheel;
            DataSelectWheelView dateWheel = ViewBindings.findChildViewById(rootView, id);
            if (dateWheel != null) {
                id = R.id.date_first_text;
                TextView dateFirstText = ViewBindings.findChildViewById(rootView, id);
                if (dateFirstText != null) {
                    id = R.id.date_second_text;
                    TextView dateSecondText = ViewBindings.findChildViewById(rootView, id);
                    if (dateSecondText != null) {

                        // The cast requires the layout's root element to be a LinearLayout; any
                        // other root type throws ClassCastException here even when all three
                        // children exist.
                        return new DateSelectBinding((LinearLayout) rootView, dateWheel, dateFirstText, dateSecondText);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its readable resource name, so a missing
        // date_first_text is reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
