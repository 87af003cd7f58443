// Stand-in for the monitoring framework's token holder (cavisson.utils.gcp.TokenDto): the cached token, its expiry
// and the buffer before expiry in which a new one is fetched, both in milliseconds.
package cavisson.utils.gcp;

public class TokenDto {

  private String gcpToken;
  private long expiration_Time;
  private long bufferPeriod;

  public String getGcpToken() {
    return gcpToken;
  }

  public void setGcpToken(String gcpToken) {
    this.gcpToken = gcpToken;
  }

  public long getExpiration_Time() {
    return expiration_Time;
  }

  public void setExpiration_Time(long expiration_Time) {
    this.expiration_Time = expiration_Time;
  }

  public long getBufferPeriod() {
    return bufferPeriod;
  }

  public void setBufferPeriod(long bufferPeriod) {
    this.bufferPeriod = bufferPeriod;
  }
}
