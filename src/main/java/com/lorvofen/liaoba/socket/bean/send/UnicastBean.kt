package com.lorvofen.liaoba.socket.bean.send

/** A "Unicast" socket message meant for this user alone; its data is handed to the chat listener as is. */
class UnicastBean
