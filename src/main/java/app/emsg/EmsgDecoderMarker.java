package app.emsg;

import k8.m0_2;

@m0_2
public interface EmsgDecoderMarker {
}
