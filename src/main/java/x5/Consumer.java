package x5;

import accountstatus.AccountStatus;
import app.payment2.StoredCard;
import consumer.ActionBarBinding;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * A wallet consumer as the wallet SDK stores it on the device, under its external id: its profile,
 * the barcode prefix the till reads first, its payment cards and external loyalties.
 */
public final class Consumer {
    private final UUID id;
    private final String externalId;
    private List<StoredCard> paymentCards;
    private List<ExternalLoyalty> externalLoyalties;
    private final String phone;
    private final String mail;
    private final ActionBarBinding title;
    private final String firstName;
    private final String lastName;
    private final String zipCode;
    private final Date birthDate;
    private final String country;
    private final String blueServerPublicKey;
    private final String barcodePrefix;
    private String city;
    private String address;
    private String birthDepartment;
    private String nationality;
    private AccountStatus status;
    private String storedSecret;
    private String storedIdentifier;

    public Consumer(UUID id, String externalId, List<StoredCard> paymentCards, String phone, String mail, ActionBarBinding title,
                    String firstName, String lastName, String zipCode, Date birthDate, String country,
                    String blueServerPublicKey, String barcodePrefix) {
        this.id = id;
        this.externalId = externalId;
        this.paymentCards = paymentCards;
        this.phone = phone;
        this.mail = mail;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.zipCode = zipCode;
        this.birthDate = birthDate;
        this.country = country;
        this.blueServerPublicKey = blueServerPublicKey;
        this.barcodePrefix = barcodePrefix;
    }

    /** The id the SDK keys this consumer under: its external id. */
    public String getId() {
        return externalId;
    }

    /** The wallet's own id of the consumer, the subject of its signed requests. */
    public UUID getSubject() {
        return id;
    }

    /** The prefix of the consumer's payment barcodes. */
    public String getCode() {
        return barcodePrefix;
    }

    public List<StoredCard> getPaymentCards() {
        return paymentCards;
    }

    public void setPaymentCards(List<StoredCard> paymentCards) {
        this.paymentCards = paymentCards;
    }

    public List<ExternalLoyalty> getExternalLoyalties() {
        return externalLoyalties;
    }

    public void setExternalLoyalties(List<ExternalLoyalty> externalLoyalties) {
        this.externalLoyalties = externalLoyalties;
    }

    public UUID id() {
        return id;
    }

    public String externalId() {
        return externalId;
    }

    public String phone() {
        return phone;
    }

    public String mail() {
        return mail;
    }

    public ActionBarBinding title() {
        return title;
    }

    public String firstName() {
        return firstName;
    }

    public String lastName() {
        return lastName;
    }

    public String zipCode() {
        return zipCode;
    }

    public Date birthDate() {
        return birthDate;
    }

    public String country() {
        return country;
    }

    public String blueServerPublicKey() {
        return blueServerPublicKey;
    }

    public String barcodePrefix() {
        return barcodePrefix;
    }

    public String city() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String address() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String birthDepartment() {
        return birthDepartment;
    }

    public void setBirthDepartment(String birthDepartment) {
        this.birthDepartment = birthDepartment;
    }

    public String nationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public AccountStatus status() {
        return status;
    }

    public void setStatus(AccountStatus status) {
        this.status = status;
    }

    public String storedSecret() {
        return storedSecret;
    }

    public void setStoredSecret(String storedSecret) {
        this.storedSecret = storedSecret;
    }

    public String storedIdentifier() {
        return storedIdentifier;
    }

    public void setStoredIdentifier(String storedIdentifier) {
        this.storedIdentifier = storedIdentifier;
    }
}
