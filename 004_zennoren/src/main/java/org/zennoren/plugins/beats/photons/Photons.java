package org.zennoren.plugins.beats.photons;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * Registry of the photon creators, keyed by Windows event ID (the winlogbeat_event_id field). Each
 * handler class registers its one shared instance; the map is filled once and only read after.
 */
public final class Photons {

    /**
     * Adds the ph- fields of one Windows event to a message.
     */
    public interface PhotonCreator {
        void createPhotonFor(Message message);
    }

    private static final Map<Integer, PhotonCreator> CREATORS;

    static {
        final Map<Integer, PhotonCreator> handlers = new HashMap<>();
        E4670ObjectPolicyModified.register(handlers);
        E4672PrivilegeAssigned.register(handlers);
        E4673PrivilegedServiceCalled.register(handlers);
        E4674PrivilegedObjectOperation.register(handlers);
        E4688ProcessStarted.register(handlers);
        E4689ProcessEnded.register(handlers);
        E4702TaskSchedularModified.register(handlers);
        E4703PrivilegeModified.register(handlers);
        E4719AuditPolicyModified.register(handlers);
        E4740AccountLocked.register(handlers);
        E4767AccountUnlocked.register(handlers);
        E4768KrbTGTRequest.register(handlers);
        E4769KrbServiceRequest.register(handlers);
        E4770KrbServiceRenewed.register(handlers);
        E4771KrbTgtRequestFailed.register(handlers);
        E4776AuthenticationAttempt.register(handlers);
        E4799LocalGroupAccess.register(handlers);
        E4907AuditPolicyModified.register(handlers);
        E4928DirSyncEstablished.register(handlers);
        E4931DirSyncModified.register(handlers);
        E4932DirSyncStarted.register(handlers);
        E4933DirSyncEnded.register(handlers);
        E5058CryptographicOperation.register(handlers);
        E5059CryptographicOperation.register(handlers);
        E5060CryptographicOperation.register(handlers);
        E5061CryptographicOperation.register(handlers);
        E5136DirectoryModified.register(handlers);
        E5140FileshareAccess.register(handlers);
        E5145NetworkSharePermissionsCheck.register(handlers);
        E5154ProcessPortBind.register(handlers);
        E5156NetworkConnectionStart.register(handlers);
        E5157NetworkConnectionStart.register(handlers);
        E5158ProcessPortBind.register(handlers);
        E5379CredentialsRead.register(handlers);
        E5441FilteringPlatformStarted.register(handlers);
        E5446FilteringPlatformModified.register(handlers);
        E6273AuthenticationFailure.register(handlers);
        CREATORS = Collections.unmodifiableMap(handlers);
    }

    private Photons() {
    }

    /**
     * Returns the creator registered for a Windows event ID, or null when there is none.
     */
    public static PhotonCreator creatorFor(int eventId) {
        return CREATORS.get(eventId);
    }
}
