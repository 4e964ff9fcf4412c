package org.torrinix.ai.chat.ads
