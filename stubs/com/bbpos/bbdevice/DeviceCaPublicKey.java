// Stand-in for the BBPOS vendor SDK's CA public key value class (com.bbpos.bbdevice).
package com.bbpos.bbdevice;

public class DeviceCaPublicKey {
    public String location;
    public String rid;
    public String index;
    public String exponent;
    public String modulus;
    public String checksum;
    public String size;
}
