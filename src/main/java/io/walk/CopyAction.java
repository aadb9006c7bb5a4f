/*
 * Single-method callback that acts on a source and target path plus a flag and returns a Kotlin
 * CopyActionResult.
 */
package io.walk;

import java.nio.file.Path;

import kotlin.SinceKotlin;

@kotlin.io.path.ExperimentalPathApi
@SinceKotlin(version = "1.8")
public interface CopyAction {
    kotlin.io.path.CopyActionResult apply(Path source, Path target, boolean flag);
}
