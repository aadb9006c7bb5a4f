package app.constants;

/**
 * Empty class that exists only to carry the e_2 annotation.
 */
@androidx.databinding.e_2
public class BindingMarker {
}
