/*
 * Stand-in for the public certificate authorities behind the cloud APIs' TLS certificates. It makes a throw-away CA
 * when first used (nothing is stored in the repository), issues a certificate for each host name the cloud API
 * stand-in is asked for, and writes a trust store holding the JDK's CAs plus this one, for the JVM that runs the
 * plugin (the test JVM through trustInThisJvm(), a Graylog server through -Djavax.net.ssl.trustStore=...).
 */
package stubs.cloud;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates one RSA CA per JVM on the first shared() call. For each host it issues and caches a
 * server TLS context whose certificate that CA signs. It writes a PKCS12 trust store of the JDK's
 * cacerts plus that CA. trustInThisJvm() installs the store, once, through system properties and
 * as the default SSLContext.
 */
public final class StandInCertificates {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static StandInCertificates shared;
    private static File jvmTrustStore;

    private final X500Name caName = new X500Name("CN=Cloud API stand-in CA");
    private final KeyPair caKeys;
    private final X509Certificate caCertificate;
    /**
     * One key pair serves every host certificate this instance issues.
     */
    private final KeyPair hostKeys;
    private final Map<String, SSLContext> serverContexts = new ConcurrentHashMap<>();
    /**
     * Serials start at the creation time in milliseconds and go up by one for each certificate, so
     * the CA and its host certificates differ within a run.
     */
    private final AtomicLong serial = new AtomicLong(System.currentTimeMillis());

    private StandInCertificates() throws Exception {
        caKeys = newKeyPair();
        hostKeys = newKeyPair();
        final JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(caName, nextSerial(), notBefore(),
                notAfter(), caName, caKeys.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        caCertificate = sign(builder);
    }

    /** The one CA of this JVM. */
    public static synchronized StandInCertificates shared() {
        if (shared == null) {
            try {
                shared = new StandInCertificates();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot make the stand-in CA", e);
            }
        }
        return shared;
    }

    /** Makes this JVM's TLS clients (SSLContext default, javax.net.ssl.trustStore readers) trust the stand-in CA. */
    public static synchronized void trustInThisJvm() throws Exception {
        if (jvmTrustStore != null) {
            return;
        }
        final File file = File.createTempFile("stand-in-truststore", ".p12");
        file.deleteOnExit();
        shared().writeTrustStore(file);
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        final TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(loadTrustStore(file));
        final SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(context);
        jvmTrustStore = file;
    }

    /** Writes a PKCS12 trust store (password "stand-in") with the JDK's trusted CAs and the stand-in CA. */
    public void writeTrustStore(File file) throws Exception {
        final KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        final File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.isFile()) {
            final KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(cacerts)) {
                jdk.load(in, null);
            }
            for (String alias : Collections.list(jdk.aliases())) {
                if (jdk.isCertificateEntry(alias)) {
                    store.setCertificateEntry(alias, jdk.getCertificate(alias));
                }
            }
        }
        store.setCertificateEntry("cloud-api-stand-in-ca", caCertificate);
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, PASSWORD);
        }
    }

    /** A server-side TLS context presenting a certificate for {@code host}, signed by the stand-in CA. */
    public SSLContext serverContext(String host) {
        return serverContexts.computeIfAbsent(host, h -> {
            try {
                final JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(caName, nextSerial(),
                        notBefore(), notAfter(), new X500Name("CN=" + h), hostKeys.getPublic());
                // A name of digits and dots, or one containing a colon, goes into the subject
                // alternative name as an IP address; any other name goes in as a DNS name.
                final boolean ip = h.matches("[0-9.]+") || h.contains(":");
                builder.addExtension(Extension.subjectAlternativeName, false,
                        new GeneralNames(new GeneralName(ip ? GeneralName.iPAddress : GeneralName.dNSName, h)));
                builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
                final X509Certificate certificate = sign(builder);

                final KeyStore keys = KeyStore.getInstance("PKCS12");
                keys.load(null, null);
                keys.setKeyEntry("host", hostKeys.getPrivate(), PASSWORD, new Certificate[]{certificate, caCertificate});
                final KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, PASSWORD);
                final SSLContext context = SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                return context;
            } catch (Exception e) {
                throw new IllegalStateException("Cannot issue a certificate for " + h, e);
            }
        });
    }

    private static KeyStore loadTrustStore(File file) throws Exception {
        final KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD);
        }
        return store;
    }

    private X509Certificate sign(JcaX509v3CertificateBuilder builder) throws Exception {
        final PrivateKey signer = caKeys.getPrivate();
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
    }

    private static KeyPair newKeyPair() throws Exception {
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private BigInteger nextSerial() {
        return BigInteger.valueOf(serial.incrementAndGet());
    }

    private static Date notBefore() {
        return new Date(System.currentTimeMillis() - 3600_000L);
    }

    /**
     * Every certificate is valid from one hour before it is issued until seven days after.
     */
    private static Date notAfter() {
        return new Date(System.currentTimeMillis() + 7 * 24 * 3600_000L);
    }
}
