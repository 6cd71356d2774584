package com.ei.mp.sdkv2.internal;

import androidx.annotation.NonNull;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import qr.d_2;
import qr.f_2;
import qr.n_2;
import qr.o_2;

@o_2(
    strict = false,
    name = "card"
)
public final class SequestedCard2 {
  @d_2(
      name = "id"
  )
  private String idHpan;

  @d_2(
      name = "name",
      required = false
  )
  private String cardName;

  @d_2(
      name = "scheme",
      required = false
  )
  private String scheme;

  @d_2(
      name = "is_default_scheme",
      required = false
  )
  private Boolean isDefaultScheme = true;

  @d_2(
      name = "is_default_card",
      required = false
  )
  private Boolean isDefaultCard = false;

  @d_2(
      name = "pcipan",
      required = false
  )
  private String pcipan;

  @d_2(
      name = "exp_month",
      required = false
  )
  private String expirationMonth;

  @d_2(
      name = "exp_year",
      required = false
  )
  private String expirationYear;

  @d_2(
      name = "cardholdername",
      required = false
  )
  private String cardHolderName;

  @f_2(
      inline = true,
      entry = "scheme",
      required = false
  )
  @n_2("available_schemes")
  private List<String> availableSchemes = new ArrayList();

  @NonNull
  @Override
  public final String toString() {
    return "SequestedCard{" + "idHpan='" + idHpan + '\'' + ", cardName='" + cardName + '\'' + ", scheme='" + scheme + '\'' + ", isDefaultScheme=" + isDefaultScheme + ", isDefaultCard=" + isDefaultCard + ", pcipan='" + pcipan + '\'' + ", expirationMonth='" + expirationMonth + '\'' + ", expirationYear='" + expirationYear + '\'' + ", cardHolderName='" + cardHolderName + '\'' + ", availableSchemes=" + availableSchemes + '}';
  }

  /**
   * Two cards are equal only when they share the exact class and all ten fields match, with nulls
   * comparing equal to nulls.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      SequestedCard2 seq = (SequestedCard2)object;
      if (Objects.equals(idHpan, seq.idHpan) && Objects.equals(cardName, seq.cardName) && Objects.equals(scheme, seq.scheme) && Objects.equals(isDefaultScheme, seq.isDefaultScheme) && Objects.equals(isDefaultCard, seq.isDefaultCard) && Objects.equals(pcipan, seq.pcipan) && Objects.equals(expirationMonth, seq.expirationMonth) && Objects.equals(expirationYear, seq.expirationYear) && Objects.equals(cardHolderName, seq.cardHolderName) && Objects.equals(availableSchemes, seq.availableSchemes)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Hashes the same ten fields that equals compares, so equal cards hash equally. A field added to
   * one must be added to the other.
   */
  @Override
  public final int hashCode() {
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
