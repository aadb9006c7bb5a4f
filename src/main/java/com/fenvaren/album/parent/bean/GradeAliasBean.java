package com.fenvaren.album.parent.bean;

/**
 * An entry of the kindergarten's grade alias list, kept as it came.
 */
public class GradeAliasBean {
}
