/*
 * Holds typed references to the views of the content_screen layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves forty-two child views by id in a fixed order and passes them to the
 * constructor, with the root cast to RelativeLayout. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming its resource, so a returned binding never
 * carries a null field. Every field is final and set once in the constructor, and getRoot returns
 * the same root the views were found under.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaren.album.parent.R;
import com.fenvaren.album.parent.ui.view.TitleBarView;

/**
 * The class is final and all its fields are final, so one instance stays tied to one view tree;
 * working with another tree means calling bind or inflate again for a new instance.
 */
public final class ContentScreenBinding implements ViewBinding {
    /**
     * This is the root of the inflated tree, taken from the rootView argument rather than found by
     * id. bind casts it to RelativeLayout, so a layout whose root has another type fails there
     * with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Resolved from R.id.card_top, the first lookup in bind, so a layout without this id fails
     * before any other view is searched.
     */
    @NonNull
    public final CardView cardTop;

    /**
     * Resolved from R.id.card_bottom as an AndroidX CardView. A view under that id of an unrelated
     * class fails the assignment in bind with a ClassCastException, because the generic lookup
     * result is cast to the variable's type.
     */
    @NonNull
    public final CardView cardBottom;

    /**
     * This is the first of six ImageView fields filled from image_one through image_six, which are
     * looked up in that order right after the two cards.
     */
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageFive;

    /**
     * This is the last image lookup; once it succeeds, bind moves on to the LinearLayout ids.
     */
    @NonNull
    public final ImageView imageSix;

    /**
     * The five LinearLayout fields map to layout_one through layout_five, looked up in that order
     * after all six images.
     */
    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final LinearLayout layoutFive;

    /**
     * The five RelativeLayout row fields come from row_one through row_five. They share a type
     * with rootLayout but are separate views, because the lookup skips the root itself and only
     * searches below it.
     */
    @NonNull
    public final RelativeLayout rowOne;

    @NonNull
    public final RelativeLayout rowTwo;

    @NonNull
    public final RelativeLayout rowThree;

    @NonNull
    public final RelativeLayout rowFour;

    @NonNull
    public final RelativeLayout rowFive;

    /**
     * Found by R.id.title_bar. RecyclerTitleBinding binds the same id name, but each binding
     * searches only under its own root, so the two never share a view unless they are given the
     * same tree.
     */
    @NonNull
    public final TitleBarView titleBar;

    /**
     * This is the first of twenty-three TextView fields, each bound to the text_view id with the
     * same number (text_view1 to text_view23). They are looked up last, in ascending order.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    /**
     * This is filled by the final lookup in bind. Only after it succeeds is the binding built, so
     * a missing text_view23 still means none of the views found earlier reach the caller.
     */
    @NonNull
    public final TextView textView23;

    public ContentScreenBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTop,
                                @NonNull CardView cardBottom, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
                                @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive,
                                @NonNull ImageView imageSix, @NonNull LinearLayout layoutOne,
                                @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
                                @NonNull LinearLayout layoutFour, @NonNull LinearLayout layoutFive,
                                @NonNull RelativeLayout rowOne, @NonNull RelativeLayout rowTwo,
                                @NonNull RelativeLayout rowThree, @NonNull RelativeLayout rowFour,
                                @NonNull RelativeLayout rowFive, @NonNull TitleBarView titleBar,
                                @NonNull TextView textView1, @NonNull TextView textView2,
                                @NonNull TextView textView3, @NonNull TextView textView4,
                                @NonNull TextView textView5, @NonNull TextView textView6,
                                @NonNull TextView textView7, @NonNull TextView textView8,
                                @NonNull TextView textView9, @NonNull TextView textView10,
                                @NonNull TextView textView11, @NonNull TextView textView12,
                                @NonNull TextView textView13, @NonNull TextView textView14,
                                @NonNull TextView textView15, @NonNull TextView textView16,
                                @NonNull TextView textView17, @NonNull TextView textView18,
                                @NonNull TextView textView19, @NonNull TextView textView20,
                                @NonNull TextView textView21, @NonNull TextView textView22,
                                @NonNull TextView textView23) {
        // The parameter is named rootView but is kept in rootLayout, the field getRoot returns.
        this.rootLayout = rootView;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.titleBar = titleBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a
     * cast. It returns the same stored instance on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Builds a detached tree. With a null parent, LayoutInflater has no container to create layout
     * params for, so layout attributes on the XML root are dropped and nothing is attached.
     */
    @NonNull
    public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds the result. The flow is the
     * same whether or not the root is attached, so callers get the binding for the new tree in
     * both cases.
     */
    @NonNull
    public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, because with true
        // LayoutInflater returns the parent rather than the new root, and bind needs the new root.
        // parent is still passed so the root's layout params are created for that container.
        View root = inflater.inflate(R.layout.content_screen, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only under the new root, not under parent, so other children of parent
        // with matching ids are never picked up.
        return bind(root);
    }

    /**
     * Nests each lookup inside the success branch of the one before and builds the binding only at
     * the innermost level. The single id variable always holds the id tried last, so when any
     * check fails, control drops out of the nest to the throw with that id. This works for a tree
     * not built by inflate as well, as long as its root is a RelativeLayout containing every id.
     */
    @NonNull
    public static ContentScreenBinding bind(@NonNull View rootView) {

        // id is declared outside the nest so the failure path at the end can still read it. It is
        // overwritten just before each lookup.
        int id = R.id.card_top;
        // findChildViewById searches the descendants of rootView, skipping rootView itself, and
        // returns null when no descendant has the id. Its generic result is cast to the declared
        // variable type.
        CardView cardTop = ViewBindings.findChildViewById(rootView, id);
        // A null here skips every later lookup. id still equals R.id.card_top, so the exception
        // names card_top.
        if (cardTop != null) {

            id = R.id.card_bottom;
            CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
            // Example: if card_top exists but card_bottom does not, this check fails with id set
            // to R.id.card_bottom, and the thrown message ends with that resource's name rather
            // than card_top.
            if (cardBottom != null) {

                id = R.id.image_one;
                // The six ImageView lookups run back to back. The first missing one, say
                // image_four, leaves id at R.id.image_four, and image_five and image_six are never
                // searched.
                ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
                if (imageOne != null) {

                    id = R.id.image_two;
                    ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                    if (imageTwo != null) {

                        id = R.id.image_three;
                        ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
                        if (imageThree != null) {

                            id = R.id.image_four;
                            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
                            if (imageFour != null) {

                                id = R.id.image_five;
                                ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
                                if (imageFive != null) {

                                    id = R.id.image_six;
                                    ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
                                    // Once this passes, eight views (two cards and six images)
                                    // have been resolved, and the next lookups switch to
                                    // LinearLayout.
                                    if (imageSix != null) {

                                        id = R.id.layout_one;
                                        // Each LinearLayout is typed by its variable, so a view
                                        // under layout_one that is not a LinearLayout throws
                                        // ClassCastException here rather than reaching the null
                                        // check.
                                        LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutOne != null) {

                                            id = R.id.layout_two;
                                            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutTwo != null) {

                                                id = R.id.layout_three;
                                                LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutThree != null) {

                                                    id = R.id.layout_four;
                                                    LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutFour != null) {

                                                        id = R.id.layout_five;
                                                        LinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutFive != null) {

                                                            id = R.id.row_one;
                                                            // The row lookups follow the five layouts; a
                                                            // RelativeLayout row is found only below the root,
                                                            // never as the root itself.
                                                            RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
                                                            if (rowOne != null) {

                                                                id = R.id.row_two;
                                                                RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
                                                                if (rowTwo != null) {

                                                                    id = R.id.row_three;
                                                                    RelativeLayout rowThree = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rowThree != null) {

                                                                        id = R.id.row_four;
                                                                        RelativeLayout rowFour = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rowFour != null) {

                                                                            id = R.id.row_five;
                                                                            RelativeLayout rowFive = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rowFive != null) {

                                                                                id = R.id.title_bar;
                                                                                // TitleBarView is a project view class; the lookup
                                                                                // finds it under title_bar like the platform views,
                                                                                // and bind needs it just as it needs the others.
                                                                                TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                if (titleBar != null) {

                                                                                    id = R.id.text_view1;
                                                                                    // The twenty-three TextView lookups close the chain
                                                                                    // in ascending numeric order, so text_view10 is
                                                                                    // searched only after text_view1 through text_view9
                                                                                    // have all been found.
                                                                                    TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView1 != null) {

                                                                                        id = R.id.text_view2;
                                                                                        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textView2 != null) {

                                                                                            id = R.id.text_view3;
                                                                                            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textView3 != null) {

                                                                                                id = R.id.text_view4;
                                                                                                TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView4 != null) {

                                                                                                    id = R.id.text_view5;
                                                                                                    TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textView5 != null) {

                                                                                                        id = R.id.text_view6;
                                                                                                        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textView6 != null) {

                                                                                                            id = R.id.text_view7;
                                                                                                            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView7 != null) {

                                                                                                                id = R.id.text_view8;
                                                                                                                TextView textView8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textView8 != null) {

                                                                                                                    id = R.id.text_view9;
                                                                                                                    TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (textView9 != null) {

                                                                                                                        id = R.id.text_view10;
                                                                                                                        // The id names are matched exactly, so text_view10
                                                                                                                        // is a separate resource from text_view1, and both
                                                                                                                        // must be present.
                                                                                                                        TextView textView10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (textView10 != null) {

                                                                                                                            id = R.id.text_view11;
                                                                                                                            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textView11 != null) {

                                                                                                                                id = R.id.text_view12;
                                                                                                                                TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (textView12 != null) {

                                                                                                                                    id = R.id.text_view13;
                                                                                                                                    TextView textView13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textView13 != null) {

                                                                                                                                        id = R.id.text_view14;
                                                                                                                                        TextView textView14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textView14 != null) {

                                                                                                                                            id = R.id.text_view15;
                                                                                                                                            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (textView15 != null) {

                                                                                                                                                id = R.id.text_view16;
                                                                                                                                                TextView textView16 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (textView16 != null) {

                                                                                                                                                    id = R.id.text_view17;
                                                                                                                                                    TextView textView17 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (textView17 != null) {

                                                                                                                                                        id = R.id.text_view18;
                                                                                                                                                        TextView textView18 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (textView18 != null) {

                                                                                                                                                            id = R.id.text_view19;
                                                                                                                                                            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (textView19 != null) {

                                                                                                                                                                id = R.id.text_view20;
                                                                                                                                                                TextView textView20 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (textView20 != null) {

                                                                                                                                                                    id = R.id.text_view21;
                                                                                                                                                                    TextView textView21 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (textView21 != null) {

                                                                                                                                                                        id = R.id.text_view22;
                                                                                                                                                                        TextView textView22 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (textView22 != null) {

                                                                                                                                                                            id = R.id.text_view23;
                                                                                                                                                                            // This is the forty-second and last lookup; its
                                                                                                                                                                            // success is the only way to reach the constructor
                                                                                                                                                                            // call.
                                                                                                                                                                            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (textView23 != null) {

                                                                                                                                                                                // Reached only when all forty-two lookups returned
                                                                                                                                                                                // non-null. The root cast happens here, after the
                                                                                                                                                                                // lookups, so a root of the wrong type passes every
                                                                                                                                                                                // lookup and then fails with ClassCastException
                                                                                                                                                                                // instead of the NullPointerException below.
                                                                                                                                                                                return new ContentScreenBinding((RelativeLayout) rootView, cardTop,
                                                                                                                                                                                        cardBottom, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix,
                                                                                                                                                                                        layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, rowOne, rowTwo,
                                                                                                                                                                                        rowThree, rowFour, rowFive, titleBar, textView1, textView2, textView3, textView4,
                                                                                                                                                                                        textView5, textView6, textView7, textView8, textView9, textView10, textView11,
                                                                                                                                                                                        textView12, textView13, textView14, textView15, textView16, textView17, textView18,
                                                                                                                                                                                        textView19, textView20, textView21, textView22, textView23);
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
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a failed check, since the innermost branch returns. getResourceName
        // turns the numeric id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure type is NullPointerException whichever id is missing, and only the first
        // missing id is reported, even if later ones are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
