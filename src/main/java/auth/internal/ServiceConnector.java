package auth.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list of ECIES parameter sets. */
public final class ServiceConnector extends GeneratedMessage<ServiceConnector, OptionsBuilder> implements MessageLite {
    private static final ServiceConnector DEFAULT_INSTANCE;
    private List<CredentialInfoMessage> option_ = Collections.emptyList();

    static {
        DEFAULT_INSTANCE = new ServiceConnector();
        GeneratedMessage.registerDefaultInstance(ServiceConnector.class, DEFAULT_INSTANCE);
    }

    private ServiceConnector() {
    }

    public static ServiceConnector getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addOption(ServiceConnector message, CredentialInfoMessage value) {
        value.getClass();
        if (!(message.option_ instanceof ArrayList)) {
            message.option_ = new ArrayList<>(message.option_);
        }
        message.option_.add(value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"option_", CredentialInfoMessage.class});
            case 4:
                return new ServiceConnector();
            case 5:
                return new OptionsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
