/*
 * Holds direct references to the views of the card_menu layout: a LinearLayout root, a CardView,
 * two ImageViews, seven RelativeLayout menu rows and two TextViews. An instance comes either from
 * bind, given an existing view tree, or from the inflate methods, which inflate the layout and
 * then pass the new root to bind. bind resolves every child by ID once, so later access is a plain
 * field read instead of a tree search. All fields are final and set only in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaren.album.parent.R;

public final class CardMenuBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final RelativeLayout menuOne;

    @NonNull
    public final RelativeLayout menuTwo;

    @NonNull
    public final RelativeLayout menuSix;

    /**
     * The view the binding was built from; bind casts the root it is given to LinearLayout, so
     * this is that same object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout menuSeven;

    @NonNull
    public final RelativeLayout menuFive;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final RelativeLayout menuFour;

    @NonNull
    public final RelativeLayout menuThree;

    /**
     * Only stores the references and checks nothing, so a caller using it directly must pass views
     * taken from one tree.
     */
    public CardMenuBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CardView cardView,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull RelativeLayout menuOne,
            @NonNull RelativeLayout menuTwo,
            @NonNull RelativeLayout menuThree,
            @NonNull RelativeLayout menuFour,
            @NonNull RelativeLayout menuFive,
            @NonNull RelativeLayout menuSix,
            @NonNull RelativeLayout menuSeven,
            @NonNull TextView textOne,
            @NonNull TextView textTwo) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.menuOne = menuOne;
        this.menuTwo = menuTwo;
        this.menuThree = menuThree;
        this.menuFour = menuFour;
        this.menuFive = menuFive;
        this.menuSix = menuSix;
        this.menuSeven = menuSeven;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    public static CardMenuBinding bind(@NonNull View rootView) {
        // id lives outside the lookup chain so that, when a lookup returns null, it still holds
        // the ID that failed and the exception below can name it.
        int id;
        id = R.id.card_menu_card;
        // findChildViewById searches the views below rootView, not rootView itself; each result is
        // tested before the next lookup, so the chain stops at the first missing view.
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.card_menu_image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne != null) {
                id = R.id.card_menu_image_two;
                ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                if (imageTwo != null) {
                    id = R.id.card_menu_item_one;
                    RelativeLayout menuOne = ViewBindings.findChildViewById(rootView, id);
                    if (menuOne != null) {
                        id = R.id.card_menu_item_two;
                        RelativeLayout menuTwo = ViewBindings.findChildViewById(rootView, id);
                        if (menuTwo != null) {
                            id = R.id.card_menu_item_three;
                            RelativeLayout menuThree = ViewBindings.findChildViewById(rootView, id);
                            if (menuThree != null) {
                                id = R.id.card_menu_item_four;
                                RelativeLayout menuFour = ViewBindings.findChildViewById(rootView, id);
                                if (menuFour != null) {
                                    id = R.id.card_menu_item_five;
                                    RelativeLayout menuFive = ViewBindings.findChildViewById(rootView, id);
                                    if (menuFive != null) {
                                        id = R.id.card_menu_item_six;
                                        RelativeLayout menuSix = ViewBindings.findChildViewById(rootView, id);
                                        if (menuSix != null) {
                                            id = R.id.card_menu_item_seven;
                                            RelativeLayout menuSeven = ViewBindings.findChildViewById(rootView, id);
                                            if (menuSeven != null) {
                                                id = R.id.card_menu_text_one;
                                                TextView textOne = ViewBindings.findChildViewById(rootView, id);
                                                if (textOne != null) {
                                                    // This lookup uses the unprefixed text_two ID, the
                                                    // same resource RelativeItemBinding maps; whatever
                                                    // view carries it here is assigned to a TextView.
                                                    id = R.id.text_two;
                                                    TextView textTwo = ViewBindings.findChildViewById(rootView, id);
                                                    if (textTwo != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // cast requires the layout root to be a
                                                        // LinearLayout; any other root type fails here with
                                                        // a ClassCastException.
                                                        return new CardMenuBinding((LinearLayout) rootView, cardView, imageOne, imageTwo, menuOne, menuTwo, menuThree,
                                                                menuFour, menuFive, menuSix, menuSeven, textOne, textTwo);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if menuFour is missing, id still
        // holds card_menu_item_four and the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CardMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching LayoutParams; attaching
        // is always left to the step below.
        View root = inflater.inflate(R.layout.card_menu, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException. Because the view is added before bind runs, bind sees the same
            // tree in both cases.
            parent.addView(root);
        }
        return bind(root);
    }
}
