package com.bbpos.controller;

/** A CA public key (CAPK) as the reader stores it; all fields are hex strings. */
public class CaPublicKey {
    /**
     * Plain data only; nothing here checks the fields or compares checksum against them.
     */
    public String location;
    public String rid;
    public String index;
    public String exponent;
    public String modulus;
    public String checksum;
    public String size;
}
