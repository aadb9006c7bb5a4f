/*
 * Holds typed references to a card layout's container, two images and bottom bar for the data
 * binding library, and leaves the concrete binding to a subclass created through ViewDataBinding's
 * bind and inflateInternal. The bind and inflate entry points without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated component-taking variants,
 * which cast the library's result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvaren.album.parent.R;

public abstract class CardItemBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout bottomBar;

  public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView imageFirst, ImageView imageSecond, LinearLayout bottomBar) {
    // Passes the count of observed local fields on to ViewDataBinding before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.bottomBar = bottomBar;
  }

  public static CardItemBinding3 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding3 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against R.layout.cardItem, and the cast assumes it returns a
    // CardItemBinding3 for that layout.
    return (CardItemBinding3) bind(component, view, R.layout.cardItem);
  }

  @Deprecated
  @NonNull
  public static CardItemBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardItemBinding3) inflateInternal(inflater, R.layout.cardItem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardItemBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (CardItemBinding3) inflateInternal(inflater, R.layout.cardItem, null, false, component);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
