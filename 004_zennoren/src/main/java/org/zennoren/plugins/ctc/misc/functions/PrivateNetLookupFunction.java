/*
 * Answers whether an address value or an address string falls in a private range. evaluate turns
 * the argument into an InetAddress without any name lookup, then combines the JDK's site-local
 * check with a byte test for IPv6 unique local addresses.
 */
package org.zennoren.plugins.ctc.misc.functions;

import com.google.common.net.InetAddresses;
import com.google.inject.Inject;

import java.net.Inet6Address;
import java.net.InetAddress;

import org.graylog.plugins.pipelineprocessor.EvaluationContext;
import org.graylog.plugins.pipelineprocessor.ast.functions.AbstractFunction;
import org.graylog.plugins.pipelineprocessor.ast.functions.FunctionArgs;
import org.graylog.plugins.pipelineprocessor.ast.functions.FunctionDescriptor;
import org.graylog.plugins.pipelineprocessor.ast.functions.ParameterDescriptor;
import org.graylog.plugins.pipelineprocessor.functions.ips.IpAddress;

/**
 * Pipeline function telling whether an address lies in a private network: 10.0.0.0/8,
 * 172.16.0.0/12 or 192.168.0.0/16 for IPv4, fc00::/7 or fec0::/10 for IPv6. Anything that is not
 * an address (host names are not resolved) gives false.
 */
public class PrivateNetLookupFunction extends AbstractFunction<Boolean> {

    public static final String NAME = "in_private_net";

    private final ParameterDescriptor<Object, Object> ipParam;

    @Inject
    public PrivateNetLookupFunction() {
        this.ipParam = ParameterDescriptor.object("ip").description("The IP address, as a string or an IP address value").build();
    }

    @Override
    public Boolean evaluate(FunctionArgs args, EvaluationContext context) {
        final Object ip = ipParam.required(args, context);
        final InetAddress address;
        if (ip instanceof IpAddress) {
            address = ((IpAddress) ip).inetAddress();
        } else if (ip != null && InetAddresses.isInetAddress(ip.toString().trim())) {
            address = InetAddresses.forString(ip.toString().trim());
        } else {
            return false;
        }
        // isSiteLocalAddress covers the three IPv4 ranges and fec0::/10; the mask tests the top
        // seven bits for fc00::/7. For example, fd12:: has first byte 0xfd, and 0xfd & 0xfe is
        // 0xfc, so it is private; fe80:: gives 0xfe and is not.
        return address.isSiteLocalAddress()
                || (address instanceof Inet6Address && (address.getAddress()[0] & 0xfe) == 0xfc);
    }

    @Override
    public FunctionDescriptor<Boolean> descriptor() {
        return FunctionDescriptor.<Boolean>builder()
                .name(NAME)
                .description("Whether an IP address lies in a private network range")
                .params(ipParam)
                .returnType(Boolean.class)
                .build();
    }
}
