/*
 * Simple XML mapping of a card element. Unknown elements are ignored because strict is false. Only
 * id is required; all other elements are optional and keep their field defaults when absent.
 * equals and hashCode compare the same ten fields, so two cards parsed from identical XML are
 * equal.
 */
package com.ei.mp.sdkv2.internal;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(
    strict = false,
    name = "card"
)
public final class SequestedCard2 {
  /**
   * required is left at its default of true, so parsing fails if the card has no id element.
   */
  @Element(
      name = "id"
  )
  private String idHpan;

  @Element(
      name = "name",
      required = false
  )
  private String cardName;

  @Element(
      name = "scheme",
      required = false
  )
  private String scheme;

  /**
   * Defaults to true when is_default_scheme is missing.
   */
  @Element(
      name = "is_default_scheme",
      required = false
  )
  private Boolean isDefaultScheme = true;

  /**
   * Defaults to false when is_default_card is missing.
   */
  @Element(
      name = "is_default_card",
      required = false
  )
  private Boolean isDefaultCard = false;

  @Element(
      name = "pcipan",
      required = false
  )
  private String pcipan;

  @Element(
      name = "exp_month",
      required = false
  )
  private String expirationMonth;

  @Element(
      name = "exp_year",
      required = false
  )
  private String expirationYear;

  @Element(
      name = "cardholdername",
      required = false
  )
  private String cardHolderName;

  /**
   * Reads each scheme entry inside available_schemes. The path keeps these entries apart from the
   * single top-level scheme element, and the list stays empty when the wrapper is absent.
   */
  @ElementList(
      inline = true,
      entry = "scheme",
      required = false
  )
  @Path("available_schemes")
  private List<String> availableSchemes = new ArrayList();

  @NonNull
  @Override
  public final String toString() {
    return "SequestedCard{" + "idHpan='" + idHpan + '\'' + ", cardName='" + cardName + '\'' + ", scheme='" + scheme + '\'' + ", isDefaultScheme=" + isDefaultScheme + ", isDefaultCard=" + isDefaultCard + ", pcipan='" + pcipan + '\'' + ", expirationMonth='" + expirationMonth + '\'' + ", expirationYear='" + expirationYear + '\'' + ", cardHolderName='" + cardHolderName + '\'' + ", availableSchemes=" + availableSchemes + '}';
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      SequestedCard2 seq = (SequestedCard2)object;
      // Uses Objects.equals, so two null values for the same field count as equal.
      if (Objects.equals(idHpan, seq.idHpan) && Objects.equals(cardName, seq.cardName) && Objects.equals(scheme, seq.scheme) && Objects.equals(isDefaultScheme, seq.isDefaultScheme) && Objects.equals(isDefaultCard, seq.isDefaultCard) && Objects.equals(pcipan, seq.pcipan) && Objects.equals(expirationMonth, seq.expirationMonth) && Objects.equals(expirationYear, seq.expirationYear) && Objects.equals(cardHolderName, seq.cardHolderName) && Objects.equals(availableSchemes, seq.availableSchemes)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Objects.hash takes the same fields as equals, so equal cards always produce equal hashes.
    Object[] arr = new Object[10];
    arr[0] = idHpan;
    arr[1] = cardName;
    arr[2] = scheme;
    arr[3] = isDefaultScheme;
    arr[4] = isDefaultCard;
    arr[5] = pcipan;
    arr[6] = expirationMonth;
    arr[7] = expirationYear;
    arr[8] = cardHolderName;
    arr[9] = availableSchemes;
    return Objects.hash(arr);
  }
}
