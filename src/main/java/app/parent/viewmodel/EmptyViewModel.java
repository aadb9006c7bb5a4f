package app.parent.viewmodel;

import com.fenvaren.album.parent.base.BaseViewModel;

/**
 * ViewModel without own data.
 */
public class EmptyViewModel extends BaseViewModel {
}
