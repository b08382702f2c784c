package app.text;

/**
 * Holds the algorithm and provider names together with related objects.
 */
public class HmacParameters {

  public String algorithm = "";
  public String provider = "";
  public HeaderBodyCodec keySpec = null;
  public RandomSource random = null;
}
