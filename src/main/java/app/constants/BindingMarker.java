package app.constants;

/**
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
@androidx.databinding.BindingBuildInfo
public class BindingMarker {
}
