// Stand-in for the future type that Google Mobile Ads' request mapper
// (com.google.android.gms.internal.ads.l11) returns (not served). Type only.
package s3;

public interface a_2 {
}
